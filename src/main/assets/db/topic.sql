-- The app's own topics (LocalTopicNormalListActivity): type, title and the article's address.
create table topic (type text, title text, url text);
